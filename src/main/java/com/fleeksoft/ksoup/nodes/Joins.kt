package com.fleeksoft.ksoup.nodes

// Joins for the obfuscated ksoup node names in the compiled-form app code.

typealias p_2 = Node

typealias u_2 = TextNode

fun TextNode.D(): String = text()

fun Node.o(name: String): Boolean = nameIs(name)
