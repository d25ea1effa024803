package com.dalralio.funclass.widget;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata
public final class WidgetPreviews {
    /**
     * Both holders are created once, at class load. Each wraps the single shared instance of its
     * lambda class below.
     */
    public static final androidx.compose.runtime.internal.t_2 previewLabelContent = new androidx.compose.runtime.internal.t_2(-37321591, PreviewLabelContent.INSTANCE, false);
    public static final androidx.compose.runtime.internal.t_2 emptyPreviewContent = new androidx.compose.runtime.internal.t_2(2049415306, EmptyPreviewContent.INSTANCE, false);

    @Metadata
    static final class PreviewLabelContent implements b3.p_2<androidx.compose.runtime.x_2, Integer, Unit> {
        public static final PreviewLabelContent INSTANCE = new PreviewLabelContent();

        public PreviewLabelContent() {
        }

        @Override
        public final Object l(Object composerArg, Object changed) {
            androidx.compose.runtime.x_2 composer = (androidx.compose.runtime.x_2) composerArg;
            if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                // Colour and the size of 9 are fixed here. Nothing from the theme or the widget
                // style affects this preview label.
                androidx.glance.unit.e_2 textColor = new androidx.glance.unit.e_2(androidx.compose.ui.graphics.Y_2.d(4293421130L));
                long fontSize = androidx.compose.ui.unit.A_2.b(9);
                androidx.glance.text.n_2.a("休", null, new androidx.glance.text.o_2(textColor, new androidx.compose.ui.unit.z_2(fontSize), null, null, 124), 0, composer, 6, 10);
            } else {
                composer.e();
            }
            return Unit.INSTANCE;
        }
    }

    @Metadata
    static final class EmptyPreviewContent implements b3.p_2<androidx.compose.runtime.x_2, Integer, Unit> {
        public static final EmptyPreviewContent INSTANCE = new EmptyPreviewContent();

        public EmptyPreviewContent() {
        }

        @Override
        public final Object l(Object composerArg, Object changed) {
            androidx.compose.runtime.x_2 composer = (androidx.compose.runtime.x_2) composerArg;
            // Draws nothing on either path. The only difference is that the skip path calls
            // composer.e().
            if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                return Unit.INSTANCE;
            }
            composer.e();
            return Unit.INSTANCE;
        }
    }
}
