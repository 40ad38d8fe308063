/*
 * Parses Java source at the Java 17 language level with javaparser and rebuilds it as the
 * program's own tree. First every token becomes a linked Token, and any white space and comment
 * text before a token is attached to it. Then the imports and type declarations become GraphNodes
 * whose first and last tokens mark their span in that chain. The tokens map and graph field are
 * filled by parse and read by every private helper, so the helpers only work during a parse call.
 */
package app.ui;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import com.github.javaparser.JavaParser;
import com.github.javaparser.JavaToken;
import com.github.javaparser.ParseResult;
import com.github.javaparser.ParserConfiguration;
import com.github.javaparser.TokenRange;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.expr.AssignExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.FieldAccessExpr;
import com.github.javaparser.ast.expr.NameExpr;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.ExpressionStmt;
import com.github.javaparser.ast.stmt.ReturnStmt;
import com.github.javaparser.ast.stmt.Statement;

/**
 * Parses Java source into the program's token-linked tree (Graph, GraphNode kinds) with the served
 * javaparser-core library: its tokens become linked Tokens that keep the white space and comments
 * before them, and its declarations become the nodes the code engineering classes walk.
 */
public class JavaSourceParser {
    /**
     * Keyed by identity from each javaparser token that is neither white space nor a comment to
     * the Token made for it; first and last look node ends up here.
     */
    private final Map<JavaToken, Token> tokens = new IdentityHashMap<JavaToken, Token>();
    private Graph graph;

    /** The parsed file; its root is a BlockNode. Throws IllegalArgumentException on a syntax error. */
    public Graph parse(String source) {
        ParserConfiguration config = new ParserConfiguration()
                .setLanguageLevel(ParserConfiguration.LanguageLevel.JAVA_17);
        ParseResult<CompilationUnit> result = new JavaParser(config).parse(source);
        // A result can be present yet carry problems, so both checks are needed; any problem
        // rejects the source, and the problem list becomes the message.
        if (!result.isSuccessful() || !result.getResult().isPresent()) {
            throw new IllegalArgumentException(result.getProblems().toString());
        }
        CompilationUnit unit = result.getResult().get();
        graph = new Graph();
        Token previous = null;
        StringBuilder special = new StringBuilder();
        // White space and comments pile up in special until the next real token takes them as its
        // leading text, so concatenating leading and token text gives back the source.
        for (JavaToken jt : unit.getTokenRange().get()) {
            if (jt.getCategory().isWhitespaceOrComment()) {
                special.append(jt.getText());
                continue;
            }
            // Kind 0 is javaparser's end-of-file kind; its text is emptied so it adds no
            // characters.
            Token t = new Token(jt.getKind(), jt.getKind() == 0 ? "" : jt.getText(), special.toString());
            special.setLength(0);
            if (previous == null) {
                graph.setFirstToken(t);
            } else {
                // Linking sets the previous and next fields that the helpers below walk.
                TokenFactory.instance().link(previous, t);
            }
            previous = t;
            tokens.put(jt, t);
        }
        // Trailing white space or comments with no token after them, or a source with no tokens at
        // all, get a closing empty kind 0 token so no text is dropped and the root has a last
        // token; for "" this one token is both first and last.
        if (special.length() > 0 || previous == null) {
            Token end = new Token(0, "", special.toString());
            if (previous == null) {
                graph.setFirstToken(end);
            } else {
                TokenFactory.instance().link(previous, end);
            }
            previous = end;
        }
        BlockNode root = new BlockNode(0);
        root.setFirstToken(graph.getFirstToken());
        root.setLastToken(previous);
        for (ImportDeclaration imp : unit.getImports()) {
            root.addChild(node(new GraphNode(2), imp));
        }
        for (TypeDeclaration<?> type : unit.getTypes()) {
            InterfaceDecl decl = typeDecl(type, 4);
            // typeDecl starts the declaration at its keyword, so the modifiers and annotations
            // before it are inserted as child 0 and the span is widened back to them: for "public
            // class A {" the set covers "public".
            decl.insertChild(modifiers(first(type), decl.getToken()), 0);
            decl.setFirstToken(first(type));
            root.addChild(decl);
        }
        graph.setRoot(root);
        return graph;
    }

    private InterfaceDecl typeDecl(TypeDeclaration<?> type, int kind) {
        // The token just before the name is taken as the keyword, "class" in "class A".
        Token name = first(type.getName());
        InterfaceDecl decl = new InterfaceDecl(kind);
        decl.setKeyword(name.previous);
        decl.setFirstToken(name.previous);
        decl.setLastToken(last(type));
        Token open = name;
        // Skips type parameters, extends and implements up to the body's brace: in "class A<T>
        // extends B {" the scan stops at "{".
        while (!"{".equals(open.text)) {
            open = open.next;
        }
        ClassDecl body = new ClassDecl(14);
        body.setFirstToken(open);
        body.setLastToken(last(type));
        for (BodyDeclaration<?> member : type.getMembers()) {
            body.addChild(member(member));
        }
        decl.addChild(body);
        return decl;
    }

    private GraphNode member(BodyDeclaration<?> member) {
        // Every member gets a kind 15 wrapper over its whole text; the inner node depends on the
        // member: field, method, other callables such as constructors from name to end, nested
        // type, or the whole member for anything else.
        MethodDecl decl = new MethodDecl(15);
        node(decl, member);
        GraphNode inner;
        if (member instanceof FieldDeclaration) {
            inner = field((FieldDeclaration) member);
        } else if (member instanceof MethodDeclaration) {
            inner = method((MethodDeclaration) member);
        } else if (member instanceof CallableDeclaration) {
            inner = new GraphNode(25);
            inner.setFirstToken(first(((CallableDeclaration<?>) member).getName()));
            inner.setLastToken(last(member));
        } else if (member instanceof TypeDeclaration) {
            inner = typeDecl((TypeDeclaration<?>) member, 5);
        } else {
            inner = node(new GraphNode(8), member);
        }
        // Whatever lies between the member's start and the inner node's start is the modifier set,
        // so a method's type parameters land there too, since the method node starts at its return
        // type.
        decl.addChild(modifiers(decl.firstToken(), inner.firstToken()));
        decl.addChild(inner);
        return decl;
    }

    /** The modifiers and annotations from a member's first token up to the given one, maybe none. */
    private ModifierSet modifiers(Token from, Token before) {
        ModifierSet mods = new ModifierSet(3);
        // With no modifiers the two tokens are equal and the set keeps no tokens, as for "int x;".
        if (from != before) {
            mods.setFirstToken(from);
            mods.setLastToken(before.previous);
        }
        return mods;
    }

    private FieldInitNode field(FieldDeclaration field) {
        FieldInitNode node = new FieldInitNode(16);
        Token start = first(field.getElementType());
        node.setFirstToken(start);
        node.setLastToken(last(field));
        List<VariableDeclarator> vars = field.getVariables();
        TypeNode type = new TypeNode(24);
        type.setFirstToken(start);
        // The type node ends just before the first declarator, so "int[] a, b" gives "int[]".
        type.setLastToken(first(vars.get(0)).previous);
        node.addChild(type);
        for (VariableDeclarator var : vars) {
            LinkedGraphNode declarator = new LinkedGraphNode(graph, 15);
            node(declarator, var);
            GraphNode name = new GraphNode(20);
            name.setFirstToken(first(var.getName()));
            // With an initializer the name ends two tokens before it, skipping "=": in "x = 5", 5
            // goes back to "=" then to "x".
            name.setLastToken(var.getInitializer().isPresent()
                    ? first(var.getInitializer().get()).previous.previous : last(var));
            declarator.addChild(name);
            node.addChild(declarator);
        }
        return node;
    }

    private PropertyNode method(MethodDeclaration method) {
        PropertyNode node = new PropertyNode(21);
        node.setFirstToken(first(method.getType()));
        node.setLastToken(last(method));
        node.addChild(node(new ReturnTypeNode(35), method.getType()));
        TokenBlock name = new TokenBlock(22);
        // The token after the name is the opening parenthesis.
        Token open = first(method.getName()).next;
        Token close = open;
        // Counts nesting to find the matching ")", so parentheses in parameter annotations are
        // skipped: in "(@A(1) int b)" depth goes 1, 2, 1, 0.
        for (int depth = 1; depth > 0; ) {
            close = close.next;
            depth += "(".equals(close.text) ? 1 : ")".equals(close.text) ? -1 : 0;
        }
        name.setFirstToken(first(method.getName()));
        name.setLastToken(close);
        ArgList args = new ArgList(23);
        args.setFirstToken(open);
        args.setLastToken(close);
        for (Parameter p : method.getParameters()) {
            ParamListNode param = node(new ParamListNode(24), p);
            // The type runs up to the token before the name, so "String... s" gives "String...";
            // modifiers before the type fall outside it.
            ParamTypeNode type = new ParamTypeNode(28);
            type.setFirstToken(first(p.getType()));
            type.setLastToken(first(p.getName()).previous);
            ListBuilder pname = new ListBuilder(18);
            // Runs to the parameter's end, so brackets after the name, as in "int a[]", belong to
            // the name.
            pname.setFirstToken(first(p.getName()));
            pname.setLastToken(last(p));
            param.addChild(type);
            param.addChild(pname);
            args.addChild(param);
        }
        name.addChild(args);
        node.addChild(name);
        // Methods without a body, such as abstract ones, get no block child.
        if (method.getBody().isPresent()) {
            node.addChild(block(method.getBody().get()));
        }
        return node;
    }

    /** A body (73) with one statement list (72) of statements (70). */
    private GraphNode block(BlockStmt body) {
        GraphNode code = node(new BlockBuilder(73), body);
        GraphNode list = new GraphNode(72);
        for (Statement s : body.getStatements()) {
            GraphNode statement = node(new GraphNode(70), s);
            // Both the value and expression nodes span the whole returned expression; only the
            // expression holds the name part.
            if (s instanceof ReturnStmt && ((ReturnStmt) s).getExpression().isPresent()) {
                Expression e = ((ReturnStmt) s).getExpression().get();
                GraphNode value = node(new GraphNode(90), e);
                GraphNode expr = node(new GraphNode(91), e);
                expr.addChild(namePart(e));
                value.addChild(expr);
                statement.addChild(value);
            } else if (s instanceof ExpressionStmt && ((ExpressionStmt) s).getExpression() instanceof AssignExpr) {
                AssignExpr a = (AssignExpr) ((ExpressionStmt) s).getExpression();
                GraphNode assign = node(new GraphNode(78), a);
                assign.addChild(node(new GraphNode(59), a.getTarget()));
                GraphNode op = new GraphNode(39);
                // The operator is the single token right before the value, "=" or a compound one
                // such as "+=".
                op.setFirstToken(first(a.getValue()).previous);
                op.setLastToken(op.firstToken());
                assign.addChild(op);
                assign.addChild(node(new GraphNode(38), a.getValue()));
                statement.addChild(assign);
            }
            list.addChild(statement);
        }
        // An empty body leaves the list without tokens.
        if (list.childCount() > 0) {
            list.setFirstToken(((GraphNode) list.childAt(0)).firstToken());
            list.setLastToken(((GraphNode) list.childAt(list.childCount() - 1)).lastToken());
        }
        code.addChild(list);
        return code;
    }

    /** The name an expression ends with (for "this.name" or "name"), as a node of its own. */
    private GraphNode namePart(Expression e) {
        Node name = e instanceof FieldAccessExpr ? ((FieldAccessExpr) e).getName()
                : e instanceof NameExpr ? ((NameExpr) e).getName() : e;
        return node(new GraphNode(92), name);
    }

    /**
     * Returns the same node so construction and span setting fit in one expression.
     */
    private <N extends GraphNode> N node(N node, Node source) {
        node.setFirstToken(first(source));
        node.setLastToken(last(source));
        return node;
    }

    private Token first(Node n) {
        TokenRange range = n.getTokenRange().get();
        JavaToken jt = range.getBegin();
        // Steps forward past tokens not in the map, white space and comments, to the first real
        // token.
        while (!tokens.containsKey(jt)) {
            jt = jt.getNextToken().get();
        }
        return tokens.get(jt);
    }

    private Token last(Node n) {
        TokenRange range = n.getTokenRange().get();
        JavaToken jt = range.getEnd();
        // Steps backward the same way to the last real token.
        while (!tokens.containsKey(jt)) {
            jt = jt.getPreviousToken().get();
        }
        return tokens.get(jt);
    }
}
