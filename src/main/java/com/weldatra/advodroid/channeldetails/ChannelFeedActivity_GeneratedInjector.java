/*
 * Declares one method that takes the ChannelFeedActivity instance to inject.
 */
package com.weldatra.advodroid.channeldetails;

public interface ChannelFeedActivity_GeneratedInjector
{
	public abstract void injectChannelFeedActivity(com.weldatra.advodroid.channeldetails.ChannelFeedActivity activity);
}
