/*
 * Ties a Hibernate ServiceRegistry's lifetime to a SessionFactory. Creating the factory needs no
 * action, and closing it destroys the registry.
 */
package com.alrotec.lockhub;

import org.hibernate.SessionFactory;
import org.hibernate.SessionFactoryObserver;
import org.hibernate.service.ServiceRegistry;
import org.hibernate.service.ServiceRegistryBuilder;

/**
 * Releases the ServiceRegistry when its SessionFactory closes.
 */
public class RegistryObserver implements SessionFactoryObserver {
    private static final long serialVersionUID = 1L;

    /**
     * Transient, so it is left out when the observer is serialized.
     */
    private final transient ServiceRegistry serviceRegistry;

    public RegistryObserver(ServiceRegistry serviceRegistry) {
        this.serviceRegistry = serviceRegistry;
    }

    @Override
    public void sessionFactoryCreated(SessionFactory factory) {
    }

    @Override
    public void sessionFactoryClosed(SessionFactory factory) {
        // Destroys the registry that was passed to the constructor.
        ServiceRegistryBuilder.destroy(serviceRegistry);
    }
}
