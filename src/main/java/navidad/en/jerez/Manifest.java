/*
 * Exposes one permission name as a compile-time constant string.
 */
package navidad.en.jerez;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE="org.example.ejemplogooglemaps.permission.MAPS_RECEIVE";
  }
}
