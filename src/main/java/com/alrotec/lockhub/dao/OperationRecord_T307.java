/*
 * Plain bean for one operation record in the building/floor model. It stores ids, the creating
 * session, a sequence id, three timestamps, creator and owner text, type and status codes, two
 * flags, a substitute code, twelve spare int slots, and links to a Building_T307, a Floor_T307 and
 * a Lock_T307. The accessors do nothing beyond storing and returning, so every constraint comes
 * from the callers. The field set matches OperationRecord_SN306 except for the three links.
 */
package com.alrotec.lockhub.dao;

public class OperationRecord_T307 {
    private long id;
    /**
     * The creating session is recorded by its long id only.
     */
    private long createSessionId;
    private int seqId;
    /**
     * The make-card, recycle-card and expiration times are plain longs, each 0 until set; no unit
     * is fixed here.
     */
    private long makeCardTime;
    private long recycleCardTime;
    private long expirationTime;
    /**
     * Creator, owner and ownerId are all strings, so an owner id may hold any text.
     */
    private String creator;
    private String owner;
    private String ownerId;
    /**
     * Type and status are int codes that the setters accept unchecked.
     */
    private int type;
    private int status;
    /**
     * The is-prefixed getters for reportlost and batchMode follow the JavaBeans naming for boolean
     * properties.
     */
    private boolean reportlost;
    /**
     * The substitute is an int stored as given, with no meaning defined here.
     */
    private int substitute;
    /**
     * ext0 to ext11 are twelve spare int slots with identical accessors and no meaning in this
     * class; writers and readers must agree on what each one holds.
     */
    private int ext0;
    private int ext1;
    private int ext2;
    private int ext3;
    private int ext4;
    private int ext5;
    private int ext6;
    private int ext7;
    private int ext8;
    private int ext9;
    private int ext10;
    private int ext11;
    private boolean batchMode;
    /**
     * The building, floor and lock links are independent: nothing here checks that the lock's
     * floor is this floor or that the floor's owner is this building.
     */
    private Building_T307 building;
    private Floor_T307 floor;
    private Lock_T307 lock;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCreateSessionId() {
        return createSessionId;
    }

    public void setCreateSessionId(long createSessionId) {
        this.createSessionId = createSessionId;
    }

    public int getSeqId() {
        return seqId;
    }

    public void setSeqId(int seqId) {
        this.seqId = seqId;
    }

    public long getMakeCardTime() {
        return makeCardTime;
    }

    public void setMakeCardTime(long makeCardTime) {
        this.makeCardTime = makeCardTime;
    }

    public long getRecycleCardTime() {
        return recycleCardTime;
    }

    public void setRecycleCardTime(long recycleCardTime) {
        this.recycleCardTime = recycleCardTime;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isReportlost() {
        return reportlost;
    }

    public void setReportlost(boolean reportlost) {
        this.reportlost = reportlost;
    }

    public int getSubstitute() {
        return substitute;
    }

    public void setSubstitute(int substitute) {
        this.substitute = substitute;
    }

    public int getExt0() {
        return ext0;
    }

    public void setExt0(int ext0) {
        this.ext0 = ext0;
    }

    public int getExt1() {
        return ext1;
    }

    public void setExt1(int ext1) {
        this.ext1 = ext1;
    }

    public int getExt2() {
        return ext2;
    }

    public void setExt2(int ext2) {
        this.ext2 = ext2;
    }

    public int getExt3() {
        return ext3;
    }

    public void setExt3(int ext3) {
        this.ext3 = ext3;
    }

    public int getExt4() {
        return ext4;
    }

    public void setExt4(int ext4) {
        this.ext4 = ext4;
    }

    public int getExt5() {
        return ext5;
    }

    public void setExt5(int ext5) {
        this.ext5 = ext5;
    }

    public int getExt6() {
        return ext6;
    }

    public void setExt6(int ext6) {
        this.ext6 = ext6;
    }

    public int getExt7() {
        return ext7;
    }

    public void setExt7(int ext7) {
        this.ext7 = ext7;
    }

    public int getExt8() {
        return ext8;
    }

    public void setExt8(int ext8) {
        this.ext8 = ext8;
    }

    public int getExt9() {
        return ext9;
    }

    public void setExt9(int ext9) {
        this.ext9 = ext9;
    }

    public int getExt10() {
        return ext10;
    }

    public void setExt10(int ext10) {
        this.ext10 = ext10;
    }

    public int getExt11() {
        return ext11;
    }

    public void setExt11(int ext11) {
        this.ext11 = ext11;
    }

    public boolean isBatchMode() {
        return batchMode;
    }

    public void setBatchMode(boolean batchMode) {
        this.batchMode = batchMode;
    }

    public Building_T307 getBuilding() {
        return building;
    }

    public void setBuilding(Building_T307 building) {
        this.building = building;
    }

    public Floor_T307 getFloor() {
        return floor;
    }

    public void setFloor(Floor_T307 floor) {
        this.floor = floor;
    }

    public Lock_T307 getLock() {
        return lock;
    }

    public void setLock(Lock_T307 lock) {
        this.lock = lock;
    }
}
