/*
 * Read-only view over a StringListView. Reads and size go straight to the delegate, addBytes
 * throws just like the mutators inherited from AbstractList, and iterators are built over this
 * view.
 */
package ads.client;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An unmodifiable view of a {@link List} of strings.
 */
public final class UnmodifiableStringList extends AbstractList implements StringListView, RandomAccess {
  public final StringListView delegate;

  public UnmodifiableStringList(StringListView delegate) {
    this.delegate = delegate;
  }

  /** The list this view reads. */
  public static StringListView unwrap(UnmodifiableStringList view) {
    return view.delegate;
  }

  @Override
  public final List<?> asList() {
    return delegate.asList();
  }

  @Override
  public final void addBytes(ByteString bytes) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object getRaw(int i) {
    // Returns the delegate's stored element without converting it, whereas get casts the element
    // to String.
    return delegate.getRaw(i);
  }

  @Override
  public final Object get(int i) {
    return (String) delegate.get(i);
  }

  @Override
  public final Iterator<String> iterator() {
    // Both iterators are built on this view, so they reach the delegate only through its read
    // methods.
    return new StringKeyIterator(this);
  }

  @Override
  public final ListIterator<String> listIterator(final int i) {
    return new StringListIterator(this, i);
  }

  @Override
  public final int size() {
    return delegate.size();
  }

  @Override
  public final StringListView asUnmodifiable() {
    return this; // inexpensive because we are already unmodifiable
  }
}
