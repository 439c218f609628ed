package ads.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A helper class to manage access to fields of repeated types.
 *
 */
public final class RepeatedFieldHelper extends RepeatedFieldBase {
  /**
   * Runtime class of the JDK unmodifiable wrapper, used to spot read-only lists that must be
   * copied before mutation.
   */
  public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

  public RepeatedFieldHelper() {
    super(null);
  }

  /**
   * Returns the list stored at the given field offset, replacing it with a mutable one if needed.
   *
   * @param target Object holding the field
   * @param offset Field offset
   * @param <L>    List element type
   * @return the field at the given offset
   */
  @SuppressWarnings({"unchecked", "ConstantConditions"})
  @Override
  public <L> List<L> mutableListAt(Object target, long offset) {


    // Reserves 10 extra slots whenever a new or copied list is created.
    return mutableListAt(target, offset, 10);
  }


  /**
   * Merges the source object's list into the destination object's list.
   *
   * @param destination Destination object that the list will be merged into
   * @param source      Source object that the list will be read from
   * @param offset      Offset for the list
   * @param <E>         List element type
   */
  @Override
  public <E> void mergeList(Object destination, Object source, long offset) {
    List<E> lhs = listAt(source, offset);
    // Destination is made mutable, with room for the source's length if it gets replaced.
    List<E> rhs = mutableListAt(destination, offset, lhs.size());

    int dSize = rhs.size();
    int bSize = lhs.size();
    // Appends only when both lists have elements.
    if (dSize > 0 && bSize > 0) {
      rhs.addAll(lhs);
    }
    // If the destination was empty, the source list itself is stored, so both objects then share
    // one list instance.
    List<E> newList = dSize > 0 ? rhs : lhs;
    UnsafeAccess.putObject(destination, offset, newList);
  }

  /**
   * Makes the list at the given offset read-only.
   *
   * @param target Object holding the list
   * @param offset Offset of the field
   */
  @Override
  public void makeImmutable(Object target, long offset) {
    List<?> list = listAt(target, offset);

    List<?> immutable;

    // ListView lists are swapped for their unmodifiable view.
    if (list instanceof StringListView) {
      immutable = ((StringListView) list).asUnmodifiable();
    } else {
      if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
        return;
      }
      // Copyable lists are frozen in place rather than wrapped, so the field keeps the same
      // object.
      if ((list instanceof Marker4) && (list instanceof ProtoList)) {
        ProtoList pList = (ProtoList) list;
        if (pList.isMutable()) {
          pList.makeImmutable();
        }
        return;
      }
      immutable = Collections.unmodifiableList(list);
    }
    UnsafeAccess.putObject(target, offset, immutable);
  }

  @SuppressWarnings("unchecked")
  public static <E> List<E> mutableListAt(Object target, long offset, int additionalCapacity) {
    List<E> list = listAt(target, offset);
    List<E> newList = list;
    // An empty list is always replaced with a fresh one of the matching kind, even if it was
    // already mutable.
    if (list.isEmpty()) {
      if (list instanceof StringListView) {



        newList = (List<E>) new StringArrayList(additionalCapacity);
      } else if ((list instanceof Marker4) && (list instanceof ProtoList)) {
        newList = ((ProtoList) list).mutableCopyWithCapacity(additionalCapacity);

      } else {
        newList = new ArrayList<>(additionalCapacity);
      }
      UnsafeAccess.putObject(target, offset, newList);
    } else {
      if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
        ArrayList<E> mutableCopy = new ArrayList<>(list.size() + additionalCapacity);
        mutableCopy.addAll(list);
        newList = mutableCopy;
        UnsafeAccess.putObject(target, offset, newList);
      } else if (list instanceof UnmodifiableStringList) {
        StringArrayList lazyStringList =
            new StringArrayList(list.size() + additionalCapacity);
        lazyStringList.addAll((UnmodifiableStringList) list);
        newList = (List<E>) lazyStringList;
        UnsafeAccess.putObject(target, offset, newList);
      } else if ((list instanceof Marker4) && (list instanceof ProtoList)) {
        ProtoList plist = (ProtoList) list;
        // A copyable list that is already modifiable is returned unchanged.
        if (!plist.isMutable()) {
          newList = plist.mutableCopyWithCapacity(list.size() + additionalCapacity);
          UnsafeAccess.putObject(target, offset, newList);
        }
      }
    }
    return newList;
  }

  @SuppressWarnings("unchecked")
  public static <E> List<E> listAt(Object target, long offset) {
    // A non-List value at the offset fails here with ClassCastException.
    return ((List<E>) UnsafeAccess.getObject(target, offset));
  }

  public RepeatedFieldHelper(EmptyHolder6 marker) {
    this();
  }
}
