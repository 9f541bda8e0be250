package navidad.en.jerez;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
