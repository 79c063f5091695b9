/*
 * Plain bean for one lock in the building/floor model: a database id, a sequence id, a name, a
 * room type, three room prices, the maximum number of mates, a state code and its owning
 * Floor_T307. The accessors do no checks. OperationRecord_T307 refers to it as its lock, and
 * SubstituteHelper as lockT307.
 */
package com.alrotec.lockhub.dao;

public class Lock_T307 {
    private long id;
    private int seqId;
    private String name;
    /**
     * The room type is held as text, not as a LockType_T307 reference.
     */
    private String roomType;
    /**
     * The day, hour-base and hour prices are strings, so no number format is enforced here.
     */
    private String roomDayPrice;
    private String roomHourBasePrice;
    private String roomHourPrice;
    private int maxNumOfMates;
    /**
     * The state is a raw int code with no meaning defined in this class.
     */
    private int state;
    /**
     * Parent floor; it stays null until setOwner is called.
     */
    private Floor_T307 owner;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSeqId() {
        return seqId;
    }

    public void setSeqId(int seqId) {
        this.seqId = seqId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getRoomDayPrice() {
        return roomDayPrice;
    }

    public void setRoomDayPrice(String roomDayPrice) {
        this.roomDayPrice = roomDayPrice;
    }

    public String getRoomHourBasePrice() {
        return roomHourBasePrice;
    }

    public void setRoomHourBasePrice(String roomHourBasePrice) {
        this.roomHourBasePrice = roomHourBasePrice;
    }

    public String getRoomHourPrice() {
        return roomHourPrice;
    }

    public void setRoomHourPrice(String roomHourPrice) {
        this.roomHourPrice = roomHourPrice;
    }

    public int getMaxNumOfMates() {
        return maxNumOfMates;
    }

    public void setMaxNumOfMates(int maxNumOfMates) {
        this.maxNumOfMates = maxNumOfMates;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Floor_T307 getOwner() {
        return owner;
    }

    public void setOwner(Floor_T307 owner) {
        this.owner = owner;
    }
}
