package app.calendar

import com.fleeksoft.ksoup.nodes.p_2

object NodeTraversor {
    /**
     * Depth-first walk. onNodeStart fires on entering a node and onNodeEnd on leaving it.
     */
    fun traverse(visitor: NodeVisitor, root: p_2) {
        var node: p_2? = root
        var depth = 0

        outer@ while (node != null) {
            val parent = node.d
            val orgSize = if (parent != null) parent.f() else 0
            val next = node.p()

            visitor.onNodeStart(node, depth)

            // onNodeStart removed the node. If the parent's child count is unchanged, the node was
            // replaced, so the node at the same index is walked again.
            if (parent != null && node.d == null) {
                if (orgSize == parent.f()) {
                    node = parent.k()[node.e] as p_2
                } else {
                    if (next == null) {
                        node = parent
                        depth--
                    } else {
                        node = next
                    }
                    continue
                }
            }

            if (node.f() > 0) {
                node = node.k()[0] as p_2
                depth++
            } else {
                while (node != null) {
                    if (node.p() == null && depth > 0) {
                        visitor.onNodeEnd(node, depth)

                        node = node.d
                        depth--
                    } else {
                        visitor.onNodeEnd(node, depth)

                        // Stop at root so that its siblings are never visited.
                        if (node == root) {
                            return
                        }
                        node = node.p()
                        continue@outer
                    }
                }
                // Reached only if the depth count and parent links disagree.
                throw Exception("as depth > 0, will have parent")
            }
        }
    }
}
