package com.prinovel;

import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for play-services-vision's on-device text recognizer (TextRecognizer), which reads no
 * text under Robolectric: a Robolectric shadow that reads from the next picture it is handed the
 * lines the runner's `card TEXT` action (or a test) set in {@link #nextCard}, as one block of text.
 */
@Implements(TextRecognizer.class)
public class ShadowTextRecognizer {

	/** The lines the next card picture holds, '\n' between them; null: it holds no text. */
	public static String nextCard;

	@Implementation
	protected SparseArray<TextBlock> detect(Frame frame) {
		SparseArray<TextBlock> blocks = new SparseArray<>();
		if (nextCard != null) {
			TextBlock block = ReflectionHelpers.callConstructor(TextBlock.class, ClassParameter.from(SparseArray.class, new SparseArray<>()));
			Shadow.<ShadowTextBlock>extract(block).value = nextCard;
			blocks.put(0, block);
			nextCard = null;
		}
		return blocks;
	}

	/** The block of text the stand-in read: its value is the card's lines. */
	@Implements(TextBlock.class)
	public static class ShadowTextBlock {

		String value;

		@Implementation
		protected String getValue() {
			return value;
		}
	}
}
