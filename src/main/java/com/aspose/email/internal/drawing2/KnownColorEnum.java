/*
 * Fills the KnownColor enum with name-to-value pairs through SimpleEnum.addConstant, once
 * KnownColor's static initializer registers it with Integer as the value type. Constants are added
 * in alphabetical name order, not value order. Element names such as ActiveBorder, Control, Menu
 * and WindowText take 1 to 26, Transparent takes 27, and named colors from AliceBlue to
 * YellowGreen take 28 to 167. Seven further element names take 168 to 174.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.system.Enum.SimpleEnum;

final class KnownColorEnum extends SimpleEnum
{
	/**
	 * enumClass and valueType go straight to SimpleEnum; KnownColor passes its own class and
	 * Integer.class, while each constant here is given as a long literal.
	 */
	KnownColorEnum(java.lang.Class enumClass, java.lang.Class valueType)
	{
		super(enumClass, valueType);

		// The first group, 1 to 26, also rises in alphabetical order, but its members are spread
		// among the color names below, for example AppWorkspace as 4 and Control as 5.
		addConstant("ActiveBorder", 1L);

		addConstant("ActiveCaption", 2L);

		addConstant("ActiveCaptionText", 3L);

		// Named colors start at 28 and rise by one in alphabetical order, so AntiqueWhite is 29
		// and Aqua is 30; entries from the other groups sit between them in the listing without
		// breaking that sequence.
		addConstant("AliceBlue", 28L);

		addConstant("AntiqueWhite", 29L);

		addConstant("AppWorkspace", 4L);

		addConstant("Aqua", 30L);

		addConstant("Aquamarine", 31L);

		addConstant("Azure", 32L);

		addConstant("Beige", 33L);

		addConstant("Bisque", 34L);

		addConstant("Black", 35L);

		addConstant("BlanchedAlmond", 36L);

		addConstant("Blue", 37L);

		addConstant("BlueViolet", 38L);

		addConstant("Brown", 39L);

		addConstant("BurlyWood", 40L);

		// ButtonFace, ButtonHighlight and ButtonShadow belong to the last range, 168 to 170, even
		// though they sit alphabetically among the B colors.
		addConstant("ButtonFace", 168L);

		addConstant("ButtonHighlight", 169L);

		addConstant("ButtonShadow", 170L);

		addConstant("CadetBlue", 41L);

		addConstant("Chartreuse", 42L);

		addConstant("Chocolate", 43L);

		addConstant("Control", 5L);

		addConstant("ControlDark", 6L);

		addConstant("ControlDarkDark", 7L);

		addConstant("ControlLight", 8L);

		addConstant("ControlLightLight", 9L);

		addConstant("ControlText", 10L);

		addConstant("Coral", 44L);

		addConstant("CornflowerBlue", 45L);

		addConstant("Cornsilk", 46L);

		addConstant("Crimson", 47L);

		addConstant("Cyan", 48L);

		addConstant("DarkBlue", 49L);

		addConstant("DarkCyan", 50L);

		addConstant("DarkGoldenrod", 51L);

		addConstant("DarkGray", 52L);

		addConstant("DarkGreen", 53L);

		addConstant("DarkKhaki", 54L);

		addConstant("DarkMagenta", 55L);

		addConstant("DarkOliveGreen", 56L);

		addConstant("DarkOrange", 57L);

		addConstant("DarkOrchid", 58L);

		addConstant("DarkRed", 59L);

		addConstant("DarkSalmon", 60L);

		addConstant("DarkSeaGreen", 61L);

		addConstant("DarkSlateBlue", 62L);

		addConstant("DarkSlateGray", 63L);

		addConstant("DarkTurquoise", 64L);

		addConstant("DarkViolet", 65L);

		addConstant("DeepPink", 66L);

		addConstant("DeepSkyBlue", 67L);

		addConstant("Desktop", 11L);

		addConstant("DimGray", 68L);

		addConstant("DodgerBlue", 69L);

		addConstant("Firebrick", 70L);

		addConstant("FloralWhite", 71L);

		addConstant("ForestGreen", 72L);

		addConstant("Fuchsia", 73L);

		addConstant("Gainsboro", 74L);

		addConstant("GhostWhite", 75L);

		addConstant("Gold", 76L);

		addConstant("Goldenrod", 77L);

		// GradientActiveCaption and GradientInactiveCaption continue the last range as 171 and
		// 172.
		addConstant("GradientActiveCaption", 171L);

		addConstant("GradientInactiveCaption", 172L);

		addConstant("Gray", 78L);

		addConstant("GrayText", 12L);

		addConstant("Green", 79L);

		addConstant("GreenYellow", 80L);

		addConstant("Highlight", 13L);

		addConstant("HighlightText", 14L);

		addConstant("Honeydew", 81L);

		addConstant("HotPink", 82L);

		addConstant("HotTrack", 15L);

		addConstant("InactiveBorder", 16L);

		addConstant("InactiveCaption", 17L);

		addConstant("InactiveCaptionText", 18L);

		addConstant("IndianRed", 83L);

		addConstant("Indigo", 84L);

		addConstant("Info", 19L);

		addConstant("InfoText", 20L);

		addConstant("Ivory", 85L);

		addConstant("Khaki", 86L);

		addConstant("Lavender", 87L);

		addConstant("LavenderBlush", 88L);

		addConstant("LawnGreen", 89L);

		addConstant("LemonChiffon", 90L);

		addConstant("LightBlue", 91L);

		addConstant("LightCoral", 92L);

		addConstant("LightCyan", 93L);

		addConstant("LightGoldenrodYellow", 94L);

		addConstant("LightGray", 95L);

		addConstant("LightGreen", 96L);

		addConstant("LightPink", 97L);

		addConstant("LightSalmon", 98L);

		addConstant("LightSeaGreen", 99L);

		addConstant("LightSkyBlue", 100L);

		addConstant("LightSlateGray", 101L);

		addConstant("LightSteelBlue", 102L);

		addConstant("LightYellow", 103L);

		addConstant("Lime", 104L);

		addConstant("LimeGreen", 105L);

		addConstant("Linen", 106L);

		addConstant("Magenta", 107L);

		addConstant("Maroon", 108L);

		addConstant("MediumAquamarine", 109L);

		addConstant("MediumBlue", 110L);

		addConstant("MediumOrchid", 111L);

		addConstant("MediumPurple", 112L);

		addConstant("MediumSeaGreen", 113L);

		addConstant("MediumSlateBlue", 114L);

		addConstant("MediumSpringGreen", 115L);

		addConstant("MediumTurquoise", 116L);

		addConstant("MediumVioletRed", 117L);

		addConstant("Menu", 21L);

		// MenuBar and MenuHighlight close the last range at 173 and 174, while Menu and MenuText
		// next to them keep the early values 21 and 22.
		addConstant("MenuBar", 173L);

		addConstant("MenuHighlight", 174L);

		addConstant("MenuText", 22L);

		addConstant("MidnightBlue", 118L);

		addConstant("MintCream", 119L);

		addConstant("MistyRose", 120L);

		addConstant("Moccasin", 121L);

		addConstant("NavajoWhite", 122L);

		addConstant("Navy", 123L);

		addConstant("OldLace", 124L);

		addConstant("Olive", 125L);

		addConstant("OliveDrab", 126L);

		addConstant("Orange", 127L);

		addConstant("OrangeRed", 128L);

		addConstant("Orchid", 129L);

		addConstant("PaleGoldenrod", 130L);

		addConstant("PaleGreen", 131L);

		addConstant("PaleTurquoise", 132L);

		addConstant("PaleVioletRed", 133L);

		addConstant("PapayaWhip", 134L);

		addConstant("PeachPuff", 135L);

		addConstant("Peru", 136L);

		addConstant("Pink", 137L);

		addConstant("Plum", 138L);

		addConstant("PowderBlue", 139L);

		addConstant("Purple", 140L);

		addConstant("Red", 141L);

		addConstant("RosyBrown", 142L);

		addConstant("RoyalBlue", 143L);

		addConstant("SaddleBrown", 144L);

		addConstant("Salmon", 145L);

		addConstant("SandyBrown", 146L);

		addConstant("ScrollBar", 23L);

		addConstant("SeaGreen", 147L);

		addConstant("SeaShell", 148L);

		addConstant("Sienna", 149L);

		addConstant("Silver", 150L);

		addConstant("SkyBlue", 151L);

		addConstant("SlateBlue", 152L);

		addConstant("SlateGray", 153L);

		addConstant("Snow", 154L);

		addConstant("SpringGreen", 155L);

		addConstant("SteelBlue", 156L);

		addConstant("Tan", 157L);

		addConstant("Teal", 158L);

		addConstant("Thistle", 159L);

		addConstant("Tomato", 160L);

		// Transparent takes 27, between the first element group and the named colors.
		addConstant("Transparent", 27L);

		addConstant("Turquoise", 161L);

		addConstant("Violet", 162L);

		addConstant("Wheat", 163L);

		addConstant("White", 164L);

		addConstant("WhiteSmoke", 165L);

		addConstant("Window", 24L);

		addConstant("WindowFrame", 25L);

		addConstant("WindowText", 26L);

		addConstant("Yellow", 166L);

		// YellowGreen, at 167, is the last named color; the highest value overall is
		// MenuHighlight's 174.
		addConstant("YellowGreen", 167L);

	}

}
