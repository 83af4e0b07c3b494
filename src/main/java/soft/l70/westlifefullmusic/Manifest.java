/*
 * Holds the app's C2D_MESSAGE permission name as a constant string.
 */
package soft.l70.westlifefullmusic;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "soft.l70.westlifefullmusic.permission.C2D_MESSAGE";
  }
}
