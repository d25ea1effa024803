/*
 * Declares one method, getType, returning an int for implementers to supply.
 */
package app.input;

@kotlin.Metadata()
public abstract interface Typed {
    
    public abstract int getType();
}
