// Stand-in.
package net.minecraft;

import io.netty.channel.ChannelInboundHandlerAdapter;

public class class_2535 extends ChannelInboundHandlerAdapter {
}
