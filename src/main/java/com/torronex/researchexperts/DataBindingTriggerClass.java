package com.torronex.researchexperts;

/**
 * This class is kept only for Data binding trigger.
 */
public class DataBindingTriggerClass {}
