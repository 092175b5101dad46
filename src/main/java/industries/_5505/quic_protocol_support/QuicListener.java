/*
 * Opens a QUIC endpoint on a UDP address, using a freshly generated self-signed certificate and
 * advertising the "minecraft" application protocol. Each bidirectional stream a peer opens gets a
 * new class_2535, which is recorded in the shared connections list and placed last in that
 * stream's pipeline. The bound channel's future is appended to the caller's channels list, and the
 * call blocks until binding finishes.
 */
package industries._5505.quic_protocol_support;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioDatagramChannel;
import io.netty.handler.codec.quic.*;
import io.netty.handler.ssl.util.SelfSignedCertificate;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.util.List;

import net.minecraft.class_2535;
import net.minecraft.class_3176;

public class QuicListener {
	public static void startQuicListener(class_3176 server, InetSocketAddress address, List<ChannelFuture> channels, List<class_2535> connections) throws IOException {
		SelfSignedCertificate certificate;
		try {
			certificate = new SelfSignedCertificate();
		} catch (GeneralSecurityException exception) {
			throw new IOException(exception);
		}
		ChannelHandler codec = new QuicServerCodecBuilder()
				.sslContext(QuicSslContextBuilder.forServer(certificate.key(), null, certificate.cert()).applicationProtocols("minecraft").build())
				.tokenHandler(InsecureQuicTokenHandler.INSTANCE)
				.initialMaxData(1 << 20)
				.initialMaxStreamDataBidirectionalRemote(1 << 20)
				.initialMaxStreamsBidirectional(1)
				.streamHandler(new ChannelInitializer<QuicStreamChannel>() {
					@Override
					protected void initChannel(QuicStreamChannel stream) {
						class_2535 connection = new class_2535();
						connections.add(connection);
						stream.pipeline().addLast("packet_handler", connection);
					}
				})
				.build();
		// Each call creates its own NIO event loop group, so every listener runs on separate
		// threads from any other.
		channels.add(new Bootstrap().group(new NioEventLoopGroup()).channel(NioDatagramChannel.class).handler(codec).bind(address).syncUninterruptibly());
	}
}
