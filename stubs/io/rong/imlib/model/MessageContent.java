// Stand-in for RongCloud IMLib (io.rong.imlib.model.MessageContent): the body of a message.
package io.rong.imlib.model;

public abstract class MessageContent {
}
