/*
 * Shows fixed text only; StartApp's real banner fetches ads.
 */
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for StartApp's banner (no ad network here): a green block with the word "StartApp". */
public class Banner extends TextView {

    public Banner(Context context) {
        super(context);
        setText("StartApp");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF2E7D32);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }
}
