/*
 * An ArrayList whose add, addAll and set overrides reject null. Each single element and each whole
 * incoming collection is checked before the list is changed, and a failed check throws
 * IllegalArgumentException with a message from the resource bundle, so a rejected batch leaves the
 * list as it was.
 */
package oracle.fmwplatform.envspec.model.topology;

import java.util.ArrayList;
import java.util.Collection;

import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;

public class NoNullArrayList<E> extends ArrayList<E> {

    public NoNullArrayList() {
    }

    /**
     * Goes through the overridden addAll, so a null collection or one holding null throws.
     */
    public NoNullArrayList(Collection<E> c) {
        this.addAll(c);
    }

    public NoNullArrayList(int size) {
        super(size);
    }

    @Override
    public boolean add(E e) {
        isValidElement(e);

        return super.add(e);
    }

    @Override
    public void add(int index, E element) {
        isValidElement(element);

        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        isValidCollection(c);

        return super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        isValidCollection(c);

        return super.addAll(index, c);
    }

    @Override
    public E set(int index, E element) {
        isValidElement(element);

        return super.set(index, element);
    }

    private boolean isValidElement(E e) {
        if(e == null) {
            throw new IllegalArgumentException( EnvSpecResourceBundle.get("FMWPLATFRM-08700"));
        }

        return true;
    }

    /**
     * A null collection and a collection containing null get different messages.
     */
    private boolean isValidCollection(Collection<? extends E> c) {
        if(c == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08702"));
        }

        if(c.contains(null)) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08701"));
        }

        return true;
    }
}
