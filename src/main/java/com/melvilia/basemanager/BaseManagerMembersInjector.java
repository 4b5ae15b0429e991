package com.melvilia.basemanager;

import com.google.common.eventbus.EventBus;

import dagger.MembersInjector;

/**
 * Injects the event bus and the logger into a BaseManager.
 */
public final class BaseManagerMembersInjector implements MembersInjector {

  /**
   * Inject event bus.
   *
   * @param mManager the class instance.
   * @param mEventBus  the event bus.
   */
  public static void injectEventBus(BaseManager mManager, EventBus mEventBus){
    // setEventBus keeps the first value, so a second injection leaves the original bus in place.
    mManager.setEventBus(mEventBus);
  }

  /**
   * Inject logger.
   *
   * @param mManager the class instance.
   * @param mLogger the logger to inject.
   */
  public static void injectLogger(BaseManager mManager, TaggedLogger mLogger){
    // setLogger keeps the first logger it receives.
    mManager.setLogger(mLogger);
  }
}
