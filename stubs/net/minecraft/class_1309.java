// Stand-in for Minecraft's living entity: health, effects, attributes, equipment; its tick runs the AI step and travel.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1309 extends class_1297 {
	public float health = 20.0F;
	protected float maxHealth = 20.0F;
	public final Map<String, class_1293> effects = new HashMap<>();
	private final Map<String, class_1324> attributes = Map.of(class_5134.field_23719, new class_1324(0.1), class_5134.field_47760, new class_1324(1.0));
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	public float field_6283, field_6241, field_6250;
	public boolean handSwinging;
	public class_1282 lastDamageSource;

	public class_1309(class_1937 world) {
		super(world);
	}

	public void method_6025(float amount) {
		health = Math.min(maxHealth, health + amount);
	}

	public boolean method_5643(class_1282 source, float amount) {
		if (!method_5805()) return false;
		lastDamageSource = source;
		health -= amount;
		// No armour, invulnerability time or resistance applies here; the amount comes off health
		// as given.
		if (health <= 0) method_6078(source);
		return true;
	}

	public void method_6078(class_1282 source) {
		// Death removes the entity at once, with no drops or lingering body as in the game.
		method_31472();
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && health > 0;
	}

	@Override
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
		// The safe distance is a fixed 3 here; in the game an attribute sets it.
		int damage = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
		return damage > 0 && method_5643(source, damage);
	}

	public void method_6092(class_1293 effect) {
		effects.put(effect.effect, effect);
	}

	public boolean method_6059(String effect) {
		return effects.containsKey(effect);
	}

	public class_1324 method_5996(String attribute) {
		return attributes.get(attribute);
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, class_1799.field_8037);
	}

	public void equip(class_1304 slot, class_1799 stack) {
		equipment.put(slot, stack);
	}

	public class_1799 method_5998(class_1268 hand) {
		return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
	}

	public class_1799 method_6047() {
		return method_5998(class_1268.field_5808);
	}

	public class_1799 method_6079() {
		return method_5998(class_1268.field_5810);
	}

	public void method_6122(class_1268 hand, class_1799 stack) {
		equip(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
	}

	public Iterable<class_1799> method_5661() {
		return List.of(method_6118(class_1304.field_6166), method_6118(class_1304.field_6172), method_6118(class_1304.field_6174), method_6118(class_1304.field_6169));
	}

	public void method_6104(class_1268 hand) {
		handSwinging = true;
	}

	public boolean method_6109() {
		return false;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		effects.values().removeIf(effect -> --effect.duration <= 0);
		method_6023();
		method_6091(new class_243(0, 0, field_6250));
	}

	/** The AI step. */
	public void method_6023() {
	}

	/** Moves by the velocity, then gravity pulls the velocity down. */
	public void method_6091(class_243 movement) {
		class_243 v = method_18798();
		setPosition(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
		// The movement argument is ignored and there is no drag or friction, unlike the game.
		method_18800(v.field_1352, v.field_1351 - 0.08, v.field_1350);
	}
}
