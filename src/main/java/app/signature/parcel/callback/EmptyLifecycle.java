/*
 * Declares an empty class with no fields or methods.
 */
package app.signature.parcel.callback;

public class EmptyLifecycle {}
