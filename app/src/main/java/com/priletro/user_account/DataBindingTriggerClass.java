package com.priletro.user_account;

/**
 * DataBinding triggers class to force module compile DataBinding
 */
public class DataBindingTriggerClass {
}
