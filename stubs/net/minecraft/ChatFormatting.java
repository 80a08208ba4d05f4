// Stand-in for Minecraft 1.21.1
package net.minecraft;

public enum ChatFormatting {
	GREEN(0x55FF55), AQUA(0x55FFFF), RED(0xFF5555), BLUE(0x5555FF), GRAY(0xAAAAAA);
	private final Integer color;
	ChatFormatting(Integer color) { this.color = color; }
	public Integer getColor() { return color; }
}
