/*
 * Base type for logging settings; setLevel returns a config, so calls can chain.
 */
package app.logging;

public abstract class LogConfig {

  public abstract LogConfig setLevel(LogLevel logLevel);

}
