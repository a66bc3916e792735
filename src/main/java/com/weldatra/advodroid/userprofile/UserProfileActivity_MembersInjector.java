/*
 * Dagger member injector for UserProfileActivity. It keeps a Provider of ProgramDrawableFactory,
 * and on injectMembers it takes one instance from it and writes it into the activity's
 * drawableFactory field.
 */
package com.weldatra.advodroid.userprofile;

import com.weldatra.advodroid.ui.ProgramDrawableFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<ProgramDrawableFactory> drawableFactoryProvider;

  public UserProfileActivity_MembersInjector(Provider<ProgramDrawableFactory> drawableFactoryProvider) {
    this.drawableFactoryProvider = drawableFactoryProvider;
  }

  public static MembersInjector<UserProfileActivity> create(
      Provider<ProgramDrawableFactory> drawableFactoryProvider) {
    return new UserProfileActivity_MembersInjector(drawableFactoryProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // get is called once per injection, so whether activities share a factory depends on how that
    // binding is scoped.
    injectDrawableFactory(instance, drawableFactoryProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.UserProfileActivity.drawableFactory")
  public static void injectDrawableFactory(UserProfileActivity instance,
      ProgramDrawableFactory drawableFactory) {
    // This direct write works because drawableFactory is package-private and this class sits in
    // the same package.
    instance.drawableFactory = drawableFactory;
  }
}
