package com.fleeksoft.ksoup.nodes

// Joins for the obfuscated ksoup names in the HTML parsers and the merged lambdas.

typealias i_2 = Element

typealias p_2 = Node

typealias u_2 = TextNode

fun Element.S(): String = text()

fun TextNode.D(): String = text()

fun Node.o(name: String): Boolean = nameIs(name)
