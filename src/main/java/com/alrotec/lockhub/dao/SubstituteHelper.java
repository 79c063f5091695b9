/*
 * Plain bean pairing an int type and an int value with optional links to a Building_T307, a
 * Floor_T307 and a Lock_T307. It holds data only: the accessors neither check the codes nor
 * require any particular link to be set.
 */
package com.alrotec.lockhub.dao;

public class SubstituteHelper {
    private long id;
    /**
     * Type and value are raw ints with no range check in the setters.
     */
    private int type;
    private int value;
    /**
     * The three links are separate fields, so any combination of them, including none, can be
     * stored.
     */
    private Building_T307 buildingT307;
    private Floor_T307 floorT307;
    private Lock_T307 lockT307;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public Building_T307 getBuildingT307() {
        return buildingT307;
    }

    public void setBuildingT307(Building_T307 buildingT307) {
        this.buildingT307 = buildingT307;
    }

    public Floor_T307 getFloorT307() {
        return floorT307;
    }

    public void setFloorT307(Floor_T307 floorT307) {
        this.floorT307 = floorT307;
    }

    public Lock_T307 getLockT307() {
        return lockT307;
    }

    public void setLockT307(Lock_T307 lockT307) {
        this.lockT307 = lockT307;
    }
}
