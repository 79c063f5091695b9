/*
 * Plain bean for a lock type with an id, a name and the maximum number of mates; it has the same
 * fields as LockType_SN306.
 */
package com.alrotec.lockhub.dao;

public class LockType_T307 {
    private long id;
    private String name;
    /**
     * Stays 0 until it is set; the setter does no range check.
     */
    private int maxNumOfMates;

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

    public int getMaxNumOfMates() {
        return maxNumOfMates;
    }

    public void setMaxNumOfMates(int maxNumOfMates) {
        this.maxNumOfMates = maxNumOfMates;
    }
}
