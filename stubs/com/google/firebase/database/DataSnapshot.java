package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;

/** Replacement for a Realtime Database snapshot: the JSON node of one location, or null. */
public class DataSnapshot {

    private final Object node;

    DataSnapshot(Object node) {
        this.node = node;
    }

    /**
     * Null when the node is absent. An object node builds valueType with its no-argument
     * constructor and sets each public field whose name is a key of the node and whose type takes
     * the key's value (strings, booleans); other fields keep the constructor's values.
     */
    public <T> T getValue(Class<T> valueType) {
        if (!(node instanceof JSONObject)) {
            return valueType.isInstance(node) ? valueType.cast(node) : null;
        }
        try {
            T value = valueType.getConstructor().newInstance();
            // Only public fields are filled, and only on an exact type match. Firebase's mapper
            // also uses setters and converts numeric types.
            for (Field field : valueType.getFields()) {
                Object entry = ((JSONObject) node).opt(field.getName());
                if (field.getType().isInstance(entry)) {
                    field.set(value, entry);
                }
            }
            return value;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't build " + valueType.getName(), e);
        }
    }
}
