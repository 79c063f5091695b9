/*
 * Marker interface extending protobuf's MessageOrBuilder; Building implements it.
 */
package com.alrotec.lockhub;

import com.google.protobuf.MessageOrBuilder;

public interface LockHubMessageOrBuilder extends MessageOrBuilder {
}
