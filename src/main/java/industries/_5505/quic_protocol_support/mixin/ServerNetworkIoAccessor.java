/*
 * Mixin accessor that exposes class_3242's channels and connections lists, the two lists
 * QuicListener.startQuicListener appends to.
 */
package industries._5505.quic_protocol_support.mixin;

import io.netty.channel.ChannelFuture;

import java.util.List;

import net.minecraft.class_2535;
import net.minecraft.class_3242;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3242.class)
public interface ServerNetworkIoAccessor {
	@Accessor
	List<ChannelFuture> getChannels();

	@Accessor
	List<class_2535> getConnections();
}
