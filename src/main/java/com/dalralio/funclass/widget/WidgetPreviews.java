/*
 * Holds two static composable lambdas, each built once by composableLambdaInstance from a fixed
 * key and a singleton body. One body draws a single fixed character as Glance text at size 9 in a
 * fixed color. The other emits nothing. Both return Unit whether they emit or skip.
 */
package com.dalralio.funclass.widget;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata
public final class WidgetPreviews {
    /**
     * Both lambdas pass false as the second argument. As static fields they are created once per
     * class load and shared by every use.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda previewLabelContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-37321591, false, PreviewLabelContent.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambda emptyPreviewContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2049415306, false, EmptyPreviewContent.INSTANCE);

    @Metadata
    static final class PreviewLabelContent implements b3.p_2<androidx.compose.runtime.Composer, Integer, Unit> {
        public static final PreviewLabelContent INSTANCE = new PreviewLabelContent();

        public PreviewLabelContent() {
        }

        @Override
        public final Object l(Object composerArg, Object changed) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            // When the low two bits of changed equal 2 and the composer is skipping, the group is
            // skipped; otherwise the label is drawn.
            if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                // The color comes from Y_2.d applied to a fixed long constant, and the size from
                // A_2.b(9). Neither depends on any data.
                long textColor = androidx.compose.ui.graphics.Y_2.d(4293421130L);
                long fontSize = androidx.compose.ui.unit.A_2.b(9);
                androidx.glance.text.n_2.a("休", null, androidx.glance.text.TextStyles.of(textColor, fontSize), 0, composer, 6, 10);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    @Metadata
    static final class EmptyPreviewContent implements b3.p_2<androidx.compose.runtime.Composer, Integer, Unit> {
        public static final EmptyPreviewContent INSTANCE = new EmptyPreviewContent();

        public EmptyPreviewContent() {
        }

        @Override
        public final Object l(Object composerArg, Object changed) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            // The branch that would emit returns at once with nothing drawn. Only the skipping
            // case calls skipToGroupEnd.
            if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                return Unit.INSTANCE;
            }
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
