/*
 * Column names shared by the table schema, the inserts and the cursor reads.
 */
package com.callavan;

public interface EventColumns {
    String COLUMN_TIMESTAMP = "timestamp";
    String COLUMN_NAME = "name";
    String COLUMN_VALUE = "value";
}
