package com.obletro.blood.group.checker;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public final static boolean DEBUG = true;
}
