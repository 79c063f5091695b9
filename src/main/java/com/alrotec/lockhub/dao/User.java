/*
 * Plain bean for a user account: an id, a name, a password and a long of permissions, with
 * accessors only.
 */
package com.alrotec.lockhub.dao;

public class User {
    private long id;
    private String name;
    private String password;
    /**
     * The permissions fit in a 64-bit long; this class does not interpret them.
     */
    private long permissions;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getPermissions() {
        return permissions;
    }

    public void setPermissions(long permissions) {
        this.permissions = permissions;
    }
}
