package html

import com.fleeksoft.ksoup.Ksoup
import com.fleeksoft.ksoup.nodes.Document

/** Join: the HTML document parser (Ksoup.parse). */
object HtmlParser {
    fun parse(html: String): Document = Ksoup.parse(html)
}

typealias HtmlDocumentParser = HtmlParser
