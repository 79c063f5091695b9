/*
 * Plain bean for one configuration entry, keyed by an int id and holding a type code plus string,
 * long, integer and boolean value slots. Which slot matters is not decided here; the class only
 * stores and returns values.
 */
package com.alrotec.lockhub.dao;

public class MainCfg {
    /**
     * The id is an int, unlike the long ids of the other beans in this package.
     */
    private int id;
    private int type;
    private String stringValue;
    private long longValue;
    private int integerValue;
    private boolean booleanValue;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public long getLongValue() {
        return longValue;
    }

    public void setLongValue(long longValue) {
        this.longValue = longValue;
    }

    public int getIntegerValue() {
        return integerValue;
    }

    public void setIntegerValue(int integerValue) {
        this.integerValue = integerValue;
    }

    public boolean isBooleanValue() {
        return booleanValue;
    }

    public void setBooleanValue(boolean booleanValue) {
        this.booleanValue = booleanValue;
    }
}
