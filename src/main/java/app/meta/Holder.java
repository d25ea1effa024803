/*
 * An empty generic interface with type parameter T and no methods.
 */
package app.meta;

public interface Holder<T> {}
