package oracle.fmwplatform.wlst.internal;

import oracle.fmwplatform.wlst.EmbeddedWLSTInvokerFactory;

/**
 * Provides an EmbeddedWLSTInvokerFactory implementation for managing the lifecycle of an
 * embedded interpreter including support for setting active the current Interpreter.
 */
public class EmbeddedWLSTInvokerFactoryImpl extends EmbeddedWLSTInvokerFactory {
    protected EmbeddedWLSTInvokerFactoryImpl() {
    }

    /*
     * Exposes the factory's protected method to this package.
     */
    static boolean isActive(EmbeddedWLSTInvokerImpl interp) {
        return isActiveInterpreter(interp);
    }

    /*
     * Exposes the factory's protected method to this package.
     */
    static void lock() {
        lockFactory();
    }

    /*
     * Exposes the factory's protected method to this package.
     */
    static void removeActive() {
        removeActiveInterpreter();
    }

    /*
     * Exposes the factory's protected method to this package.
     */
    static void setActive(EmbeddedWLSTInvokerImpl interp) {
        setActiveInterpreter(interp);
    }

    /**
     * Must be paired with an earlier lock(); this class does nothing to enforce that.
     */
    static void unlock() {
        unlockFactory();
    }
}
