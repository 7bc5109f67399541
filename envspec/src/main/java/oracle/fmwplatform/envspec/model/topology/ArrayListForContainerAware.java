package oracle.fmwplatform.envspec.model.topology;

import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.ParentContainerWithVariables;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * it allows setting my parent, which must be <P extends ParentContainerWithVariables> when I am added to it.
 *
 * @param <P> the parent must be a parent of the model type
 * @param <E> model type must be a specific model type
 */
public class ArrayListForContainerAware<P extends ParentContainerWithVariables, E extends ContainerAware<P>> extends NoNullArrayList<E> {
    /**
     * Ref to logger
     */
    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();


    /**
     * Each element added is re-parented to this list's owner, so removing it from another list
     * does not reset its old parent.
     */
    private static final long serialVersionUID = 1L;

    /**
     * it allows setting my parent, which must be <P extends ParentContainerWithVariables> when I am added to it.
     */
    private P parentContainerWithVariables;

    /**
     * @param parentContainerWithVariables the parent set on every element added to this list
     */
    public ArrayListForContainerAware(P parentContainerWithVariables) {
        super();
        this.parentContainerWithVariables = parentContainerWithVariables;
    }

    @Override
    public boolean add(E e) {
        // The parent is set only after a successful add, so a rejected element keeps its old
        // parent.
        boolean isAdded = super.add(e);
        if(isAdded)
            e.setParent(parentContainerWithVariables);
        return isAdded;
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        // If any element is added, every element of c is re-parented, including any that the base
        // list skipped.
        boolean isAdded = super.addAll(c);
        if(isAdded) {
            for (E e : c){
                e.setParent(parentContainerWithVariables);
            }
        }
        return isAdded;
    }

    @Override
    public void add(int index, E e) {
        // Here the parent is set before insertion, so an element refused by the base list is
        // re-parented anyway.
        e.setParent(parentContainerWithVariables);
        super.add(index, e);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        boolean isAdded = super.addAll(index, c);
        if(isAdded) {
            for (E e : c){
                e.setParent(parentContainerWithVariables);
            }
        }
        return isAdded;
    }

    @Override
    public E set(int index, E e) {
        e.setParent(parentContainerWithVariables);
        return super.set(index, e);
    }

    /**
     * @param elements the new elements for the array list. If there is no change then the original list is returned
     * @param parent the parent set on the elements of a newly created list
     * @return the original list if it already is an {@link ArrayListForContainerAware}; otherwise a new one holding the elements
     */
    public static <P extends ParentContainerWithVariables, E extends ContainerAware<P>> ArrayListForContainerAware<P, E> checkContainerAwareList(List<E> elements, P parent) {
        // Returns the same instance when the list is already exactly this class (not a subclass)
        // without checking that its parent matches; a null list yields a new empty list.
        LOGGER.entering();

    /* check to see if an update is required */
        if ((null != elements) && (elements.getClass().equals(ArrayListForContainerAware.class))) {
            LOGGER.exiting((ArrayListForContainerAware) elements);
            return (ArrayListForContainerAware) elements;
        }

    /* create a new List that sets the parent of its elements */
        ArrayListForContainerAware<P, E> containerAwareList = new ArrayListForContainerAware<P, E>(parent);
        if (null != elements) {
            // Copies via addAll so each element gets the new parent.
            containerAwareList.addAll(elements);
        }

        LOGGER.exiting(containerAwareList);

        return containerAwareList;
    }

}
