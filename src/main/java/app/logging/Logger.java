/*
 * Logging contract: a per-tag config, formatted info, debug, warn and error messages, printing of
 * objects, and access to the current settings.
 */
package app.logging;

public interface Logger {

  LogConfig forTag(String tag);

  void info(final String format, Object... args);

  void debug(final String format, Object... args);

  void error(Throwable t, String msg, Object... args);

  void warn(final String format, Object... args);

  void print(Object obj);

  LogConfig getSettings();
}
