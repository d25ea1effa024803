/*
 * Callback pair that a traversal calls as it starts and finishes a node, passing the node's depth
 * each time.
 */
package app.calendar;

import com.fleeksoft.ksoup.nodes.p_2;

import kotlin.Metadata;

@Metadata
public interface NodeVisitor {
   void onNodeStart(p_2 node, int depth);

   void onNodeEnd(p_2 node, int depth);

   @Metadata
   public static final class NoOpVisitor {
   }
}
