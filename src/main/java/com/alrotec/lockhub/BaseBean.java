/*
 * Gives the screens' beans one PropertyChangeSupport for bound properties, with listeners for all
 * properties or for one named property, and a bit-mask test of user permissions.
 */
package com.alrotec.lockhub;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * The bound properties of the beans that the screens bind to.
 */
public class BaseBean {
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(propertyName, listener);
    }

    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        // As PropertyChangeSupport does, no event goes out when oldValue and newValue are equal
        // and not null.
        changeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    /** True when the user's permission bits hold all the required ones. */
    public static boolean permissionOK(long userPermissions, long required) {
        // Every bit of required must be set: user 0b1011 with required 0b0011 gives 0b0011, so
        // true; with required 0b0100 it gives 0, so false; required 0 is always true.
        return (userPermissions & required) == required;
    }
}
