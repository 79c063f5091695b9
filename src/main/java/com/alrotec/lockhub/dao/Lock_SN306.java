/*
 * Plain bean for one lock in the region/subregion model: a database id, a sequence id, a name, a
 * type name, three prices, the maximum number of mates, a state code and its owning
 * Subregion_SN306. The accessors only store and return values, with no checks or conversion.
 * OperationRecord_SN306 refers to it through its lock field.
 */
package com.alrotec.lockhub.dao;

public class Lock_SN306 {
    private long id;
    private int seqId;
    private String name;
    /**
     * The lock type is kept as name text, not as a LockType_SN306 reference, so nothing here ties
     * the two together.
     */
    private String lockType;
    /**
     * All three prices are strings, so this class enforces no numeric format.
     */
    private String lockDayPrice;
    private String lockHourBasePrice;
    private String lockHourPrice;
    private int maxNumOfMates;
    /**
     * The state is a raw int code, and this class gives it no meaning.
     */
    private int state;
    /**
     * Parent subregion; it stays null until setOwner is called.
     */
    private Subregion_SN306 owner;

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

    public String getLockType() {
        return lockType;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public String getLockDayPrice() {
        return lockDayPrice;
    }

    public void setLockDayPrice(String lockDayPrice) {
        this.lockDayPrice = lockDayPrice;
    }

    public String getLockHourBasePrice() {
        return lockHourBasePrice;
    }

    public void setLockHourBasePrice(String lockHourBasePrice) {
        this.lockHourBasePrice = lockHourBasePrice;
    }

    public String getLockHourPrice() {
        return lockHourPrice;
    }

    public void setLockHourPrice(String lockHourPrice) {
        this.lockHourPrice = lockHourPrice;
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

    public Subregion_SN306 getOwner() {
        return owner;
    }

    public void setOwner(Subregion_SN306 owner) {
        this.owner = owner;
    }
}
