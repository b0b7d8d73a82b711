/*
 * Wraps one value of type T that callers test for null.
 */
package app.data;

/**
 * Outcome of a load: data is null when it failed.
 */
public final class Resource<T> {
    public final T data;

    public Resource(T data) {
        this.data = data;
    }
}
