// Stand-in for Minecraft's entity hit result (component named as the game's accessor).
package net.minecraft;

public record class_3966(class_1297 method_17782) {
}
