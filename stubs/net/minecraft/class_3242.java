// Stand-in.
package net.minecraft;

import java.util.List;

public class class_3242 {
	List<?> channels;
	List<?> connections;
}
