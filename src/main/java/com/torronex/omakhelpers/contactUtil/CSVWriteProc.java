/*
 * Callback that is handed a CSVWriter and does its writing through it.
 */
package com.torronex.omakhelpers.contactUtil;

public interface CSVWriteProc {

    public void process(CSVWriter writer);

}
