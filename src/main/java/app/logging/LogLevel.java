/*
 * Two logging levels, FULL or NONE, that a LogConfig's setLevel accepts.
 */
package app.logging;

public enum LogLevel {
  FULL, NONE
}
