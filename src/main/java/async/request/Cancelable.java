package async.request;

/**
 * A request that can be called off.
 */
public interface Cancelable {
    void cancel();
}
