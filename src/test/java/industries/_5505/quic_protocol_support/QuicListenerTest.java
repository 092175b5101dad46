/*
 * Binds a listener on loopback port 0, so the system picks a free port, and checks that the first
 * recorded channel is active.
 */
package industries._5505.quic_protocol_support;

import io.netty.channel.ChannelFuture;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class QuicListenerTest {
	@Test
	public void startQuicListenerBindsAnActiveChannel() throws Exception {
		List<ChannelFuture> channels = new ArrayList<>();
		QuicListener.startQuicListener(null, new InetSocketAddress("127.0.0.1", 0), channels, new ArrayList<>());
		Assert.assertTrue(channels.get(0).channel().isActive());
	}
}
