/*
 * Packages a time scheme, its session list, a generate callback, a generator config and eleven
 * editor states. When c is called, it runs one of two TableAndTimeScreensKt operations chosen by
 * label. Labels 1 and 2 call regenerateSlots with a final false or true, while label 0 and every
 * other label call saveTimeScheme. The class only forwards its fields; all reading and writing of
 * the states happens inside those two functions.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import functions.a_2;
import functions.p_2;
import com.dalralio.funclass.core.model.TimeScheme;
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig;
import kotlin.Q0_2;

public final class TimeSchemeGenerateAction implements a_2 {
   /**
    * Chooses the operation in c: 0 saves, 1 regenerates with false, 2 regenerates with true, and
    * any other value, such as 3 or -1, saves the same way as 0.
    */
   public final int label;
   public final androidx.compose.runtime.snapshots.SnapshotStateList sessions;
   public final kotlin.jvm.functions.Function2 onGenerate;
   public final TimeScheme scheme;
   public final TimeSchemeGeneratorConfig config;
   public final MutableState startTimeState;
   public final MutableState endTimeState;
   public final MutableState breakStartState;
   /**
    * breakEndState, periodCountState and slotCountState are the only MutableIntState fields, and
    * saveTimeScheme receives these three before all other arguments.
    */
   public final MutableIntState breakEndState;
   public final MutableState dayOfWeekState;
   public final MutableIntState periodCountState;
   public final MutableState cycleLengthState;
   public final MutableIntState slotCountState;
   public final MutableState fillModeState;
   /**
    * Held as a MutableState and forwarded as-is to both operations, like the other editor states.
    */
   public final MutableState onDismiss;
   public final MutableState editorState;

   /**
    * Both constructors set the same fields and differ only in the order of their first three
    * parameters. Java picks this one when the first argument is a SnapshotStateList and the other
    * one when it is a TimeScheme.
    */
   public TimeSchemeGenerateAction(
      androidx.compose.runtime.snapshots.SnapshotStateList sessions,
      kotlin.jvm.functions.Function2 onGenerate,
      TimeScheme scheme,
      TimeSchemeGeneratorConfig config,
      MutableState startTimeState,
      MutableState endTimeState,
      MutableState breakStartState,
      MutableIntState breakEndState,
      MutableState dayOfWeekState,
      MutableIntState periodCountState,
      MutableState cycleLengthState,
      MutableIntState slotCountState,
      MutableState fillModeState,
      MutableState onDismiss,
      MutableState editorState,
      int label
   ) {
      super();
      this.label = label;
      this.sessions = sessions;
      this.onGenerate = onGenerate;
      this.scheme = scheme;
      this.config = config;
      this.startTimeState = startTimeState;
      this.endTimeState = endTimeState;
      this.breakStartState = breakStartState;
      this.breakEndState = breakEndState;
      this.dayOfWeekState = dayOfWeekState;
      this.periodCountState = periodCountState;
      this.cycleLengthState = cycleLengthState;
      this.slotCountState = slotCountState;
      this.fillModeState = fillModeState;
      this.onDismiss = onDismiss;
      this.editorState = editorState;
   }

   /**
    * Takes the scheme first but is otherwise identical to the constructor above, with label still
    * last.
    */
   public TimeSchemeGenerateAction(
      TimeScheme scheme,
      androidx.compose.runtime.snapshots.SnapshotStateList sessions,
      kotlin.jvm.functions.Function2 onGenerate,
      TimeSchemeGeneratorConfig config,
      MutableState startTimeState,
      MutableState endTimeState,
      MutableState breakStartState,
      MutableIntState breakEndState,
      MutableState dayOfWeekState,
      MutableIntState periodCountState,
      MutableState cycleLengthState,
      MutableIntState slotCountState,
      MutableState fillModeState,
      MutableState onDismiss,
      MutableState editorState,
      int label
   ) {
      super();
      this.label = label;
      this.scheme = scheme;
      this.sessions = sessions;
      this.onGenerate = onGenerate;
      this.config = config;
      this.startTimeState = startTimeState;
      this.endTimeState = endTimeState;
      this.breakStartState = breakStartState;
      this.breakEndState = breakEndState;
      this.dayOfWeekState = dayOfWeekState;
      this.periodCountState = periodCountState;
      this.cycleLengthState = cycleLengthState;
      this.slotCountState = slotCountState;
      this.fillModeState = fillModeState;
      this.onDismiss = onDismiss;
      this.editorState = editorState;
   }

   @Override
   public Object c() {
      switch (this.label) {
         case 0:
            // saveTimeScheme takes the three int states first, then the remaining editor states,
            // then sessions, onGenerate, scheme and config. This order differs from
            // regenerateSlots, so each call must be checked separately when parameters change.
            TableAndTimeScreensKt.saveTimeScheme(
               this.breakEndState,
               this.periodCountState,
               this.slotCountState,
               this.startTimeState,
               this.endTimeState,
               this.breakStartState,
               this.dayOfWeekState,
               this.cycleLengthState,
               this.fillModeState,
               this.onDismiss,
               this.editorState,
               this.sessions,
               this.onGenerate,
               this.scheme,
               this.config
            );
            return Q0_2.a;
         case 1:
            // regenerateSlots takes scheme, sessions, onGenerate and config first, then the eleven
            // states in field order, and ends with a boolean. Label 1 passes false.
            TableAndTimeScreensKt.regenerateSlots(
               this.scheme,
               this.sessions,
               this.onGenerate,
               this.config,
               this.startTimeState,
               this.endTimeState,
               this.breakStartState,
               this.breakEndState,
               this.dayOfWeekState,
               this.periodCountState,
               this.cycleLengthState,
               this.slotCountState,
               this.fillModeState,
               this.onDismiss,
               this.editorState,
               false
            );
            return Q0_2.a;
         case 2:
            // Identical to the label 1 call except that the final argument is true.
            TableAndTimeScreensKt.regenerateSlots(
               this.scheme,
               this.sessions,
               this.onGenerate,
               this.config,
               this.startTimeState,
               this.endTimeState,
               this.breakStartState,
               this.breakEndState,
               this.dayOfWeekState,
               this.periodCountState,
               this.cycleLengthState,
               this.slotCountState,
               this.fillModeState,
               this.onDismiss,
               this.editorState,
               true
            );
            return Q0_2.a;
         default:
            // Repeats the label 0 call exactly, so an unexpected label saves rather than failing.
            TableAndTimeScreensKt.saveTimeScheme(
               this.breakEndState,
               this.periodCountState,
               this.slotCountState,
               this.startTimeState,
               this.endTimeState,
               this.breakStartState,
               this.dayOfWeekState,
               this.cycleLengthState,
               this.fillModeState,
               this.onDismiss,
               this.editorState,
               this.sessions,
               this.onGenerate,
               this.scheme,
               this.config
            );
            return Q0_2.a;
      }
   }
}
