/*
 * Plain bean for a version number stored with an id; a new instance starts at major 8 and minor 3
 * until the setters change it.
 */
package com.alrotec.lockhub.dao;

public class Version {
    private long id;
    private int major = 8;
    private int minor = 3;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }
}
