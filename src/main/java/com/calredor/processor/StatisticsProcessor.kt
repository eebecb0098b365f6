/*
 * Generates, for each type marked GenerateStatistics, a Kotlin object named Generated plus the
 * type's simple name, with one static send function per enclosed @Send member. process picks the
 * StatisticsInstance to use, either the element's own or the default. It then passes that instance
 * through the generators. Each generator returns a KotlinPoet CodeBlock that the previous one
 * nests. The emitted body is an RxJava chain inside a let on the instance's component:
 * combineLatest, an optional delay, io schedulers, then sendHit. The filer comes from the
 * environment stored in init, so init must run before process.
 */
package com.calredor.processor

import com.squareup.kotlinpoet.ARRAY
import com.squareup.kotlinpoet.ClassName
import com.squareup.kotlinpoet.CodeBlock
import com.squareup.kotlinpoet.FileSpec
import com.squareup.kotlinpoet.FunSpec
import com.squareup.kotlinpoet.ParameterSpec
import com.squareup.kotlinpoet.ParameterizedTypeName.Companion.parameterizedBy
import com.squareup.kotlinpoet.TypeName
import com.squareup.kotlinpoet.TypeSpec
import com.squareup.kotlinpoet.asTypeName
import com.squareup.kotlinpoet.buildCodeBlock
import com.calredor.processor.annotation.DefaultStatisticsInstance
import com.calredor.processor.annotation.GenerateStatistics
import com.calredor.processor.annotation.Send
import com.calredor.processor.annotation.StatisticsInstance
import com.calredor.processor.extensions.generateClass
import com.calredor.processor.extensions.generateFunName
import com.calredor.processor.extensions.generateSliceName

import java.io.IOException

import javax.annotation.processing.AbstractProcessor
import javax.annotation.processing.ProcessingEnvironment
import javax.annotation.processing.RoundEnvironment
import javax.annotation.processing.SupportedAnnotationTypes
import javax.annotation.processing.SupportedSourceVersion
import javax.lang.model.SourceVersion
import javax.lang.model.element.Element
import javax.lang.model.element.TypeElement

import kotlin.jvm.JvmStatic

@SupportedSourceVersion(SourceVersion.RELEASE_8)
@SupportedAnnotationTypes(
  "com.calredor.processor.annotation.DefaultStatisticsInstance",
  "com.calredor.processor.annotation.Send",
  "com.calredor.processor.annotation.StatisticsInstance",
  "com.calredor.processor.annotation.GenerateStatistics"
)
/**
 * A failed write, such as the filer rejecting a file it already created, is an IOException and
 * only skips that element.
 */
class StatisticsProcessor : AbstractProcessor() {

  /**
   * Set in init and read only for its filer; if it is still null when process runs, no file is
   * written and the element is skipped silently.
   */
  private var mProcessingEnvironment: ProcessingEnvironment? = null

  @Synchronized
  override fun init(processingEnvironment: ProcessingEnvironment) {
    super.init(processingEnvironment)
    mProcessingEnvironment = processingEnvironment
  }

  /**
   * Turns path into the package and app into the simple name, e.g. path a.b with app C gives
   * a.b.C; generated code reaches the manager and component as members of this class.
   */
  private fun createClassName(statInstance: StatisticsInstance): ClassName =
    ClassName(statInstance.path, statInstance.app)


  override fun process(
    annotations: MutableSet<out TypeElement>?,
    roundEnv: RoundEnvironment?
  ): Boolean {
    // Only the first element with DefaultStatisticsInstance counts, and its StatisticsInstance
    // annotation is what is read; if that element lacks one, or none exists, there is no default.
    val defaultStat = roundEnv?.getElementsAnnotatedWith(
      DefaultStatisticsInstance::class.java
    )?.let {
      it.firstOrNull()?.getAnnotation(StatisticsInstance::class.java)
    }
    // Each annotated type yields one file and one object in package com.calredor.processor, e.g.
    // type Foo gives GeneratedFoo.
    roundEnv?.getElementsAnnotatedWith(GenerateStatistics::class.java)?.forEach {
      val className = "Generated" + it.simpleName
      val fileSpecBuilder = FileSpec.builder(
        "com.calredor.processor", className
      )

      val objectSpecBuilder = TypeSpec.objectBuilder(className)
      // Only directly enclosed members carrying @Send become functions; members nested deeper are
      // not searched.
      val sendElements = ArrayList(
        it.enclosedElements.filter {
          it.getAnnotation(Send::class.java) != null
        }
      )

      // The element's own instance wins over the default one
      val statInstance =
        it.getAnnotation(StatisticsInstance::class.java) ?: defaultStat
        ?: throw StatisticsException(
          "First you need to create an instance field in $className or define default"
        )

      sendElements.forEach {
        val sendAnnotation = it.getAnnotation(Send::class.java)
        if (sendAnnotation != null) {
          val modificators = arrayListOf<CodeBlock>()
          // A zero or negative delay adds no operator; a positive one is inserted after the filter
          // and before the schedulers.
          if (sendAnnotation.delay > 0)
            modificators.add(generateDelay(sendAnnotation))
          objectSpecBuilder.addFunction(
            generateSendNow(
              sendAnnotation,
              it,
              statInstance,
              modificators
            ).build()
          )
        }
      }
      fileSpecBuilder.addType(objectSpecBuilder.build())
      try {
        // A null filer returns from this element only, so later annotated types are still
        // processed.
        fileSpecBuilder.build().writeTo(mProcessingEnvironment?.filer ?: return@forEach)
      } catch (e: IOException) {
        return@forEach
      }
    }
    // Returning true claims the supported annotations so that other processors do not receive
    // them.
    return true
  }

  /**
   * Each slice name becomes a nullable parameter defaulting to null, in the order string, int,
   * then array slices. The same names, kept in slices, later feed the putSlice calls, so
   * parameters and slice keys stay paired.
   */
  private fun generateSendNow(
    annotation: Send,
    element: Element,
    statClass: StatisticsInstance,
    subscriptionModificator: ArrayList<CodeBlock> = arrayListOf()
  ): FunSpec.Builder {
    val funBuilder = FunSpec.builder(
      element.toString().generateFunName("send")
    )
    funBuilder.addAnnotation(JvmStatic::class.java)
    val parameters = arrayListOf<ParameterSpec>()
    val slices = arrayListOf<String>()
    val generatedClass = element.generateClass()
    // Names the parameter from the last entry of slices, so it must run right after each add.
    fun ArrayList<String>.addQuestionParameter(type: TypeName) {
      parameters.add(
        ParameterSpec.builder(
          slices.last().generateSliceName(),
          type.copy(nullable = true)
        ).defaultValue("%L", null).build()
      )
    }
    annotation.stringSlices.forEach {
      slices.add(it)
      slices.addQuestionParameter(String::class.asTypeName())
    }
    annotation.intSlices.forEach {
      // Int slice names are their decimal text, e.g. 5 becomes the slice key "5".
      slices.add(it.toString())
      slices.addQuestionParameter(Int::class.asTypeName())
    }
    annotation.arraySlices.forEach {
      slices.add(it)
      slices.addQuestionParameter(ARRAY.parameterizedBy(String::class.asTypeName()))
    }
    funBuilder.addParameters(parameters)
    // The chain is emitted as one statement; the generated function returns nothing from it.
    funBuilder.addStatement(
      "%L", generateSendNowEventSenderWithVerification(
        statClass = statClass,
        generatedClass = generatedClass,
        annotation = annotation,
        slices = slices,
        subscriptionModificator = subscriptionModificator
      )
    )
    return funBuilder
  }

  /**
   * Wraps generateEventSender and adds only a trailing newline.
   */
  private fun generateSendNowEventSenderWithVerification(
    statClass: StatisticsInstance,
    generatedClass: ClassName,
    annotation: Send,
    slices: ArrayList<String>,
    subscriptionModificator: ArrayList<CodeBlock> = arrayListOf()
  ): CodeBlock {
    return buildCodeBlock {
      add(
        "%L\n", generateEventSender(
          statClass,
          generatedClass,
          annotation,
          slices,
          subscriptionModificator
        )
      )
    }
  }

  /**
   * Assembles the chain in running order: the combineLatest source, then the modifiers, then the
   * io schedulers. Last comes a subscribe whose onNext sends the hit and whose error and
   * completion handlers are empty. All of it sits inside the let.
   */
  private fun generateEventSender(
    statInstance: StatisticsInstance,
    generatedClass: ClassName,
    annotation: Send,
    slices: ArrayList<String>,
    subscriptionModificator: ArrayList<CodeBlock> = arrayListOf()
  ): CodeBlock {
    return buildCodeBlock {
      add(generateNotNullCheck(statInstance,
        generateSubscription(statInstance, generatedClass, annotation)
          .toBuilder().apply {
            subscriptionModificator.forEach {
              add(it)
            }
          }
          .add(generateSubscribeAndObserve())
          .add(generateSubscription(buildCodeBlock {
            // Here it is the Triple, so it.first is the manager that the instance text is appended
            // to.
            add(
              "it.first%L",
              generateSendHit(statInstance, generatedClass, annotation, slices)
            )
          }))
          .build()))
    }
  }

  /**
   * Emits a sendHit call that passes the generated class as the name, the annotation's count, the
   * Slices object and a unique key. The key is it.second plus the slice-key text.
   */
  private fun generateSendHit(
    statInstance: StatisticsInstance,
    generatedClass: ClassName,
    annotation: Send,
    slices: ArrayList<String>
  ): CodeBlock {
    return buildCodeBlock {
      add(
        "%L.sendHit(\n" + "                    name = %T,\n" + "                    count = %L,\n" + "                    slices = %L,\n" + "                    unique = it.second.plus(%L))",
        statInstance.instance,
        generatedClass,
        annotation.count,
        generateSlices(slices),
        when (annotation.slicesForUniqueKey.size) {
          // Without unique-key slices an empty string literal is appended. Otherwise the names are
          // sorted descending into a string template, e.g. [a, b] gives {b=${...};a=${...}}, where
          // each placeholder is that slice's parameter, so annotation order does not change the
          // key.
          0 -> "\"\""
          else -> {
            "\"" + annotation.slicesForUniqueKey.sortedArrayDescending().map {
              "$it=\${${it.generateSliceName()}}"
            }.joinToString(separator = ";", prefix = "{", postfix = "}") + "\""
          }
        }
      )
    }
  }

  private fun generateSubscribeAndObserve(): CodeBlock {
    return buildCodeBlock {
      // Both the subscription work and the downstream callbacks run on the io scheduler.
      add("\n.subscribeOn(%T.io())", ClassName("io.reactivex.schedulers", "Schedulers"))
      add("\n.observeOn(%T.io())", ClassName("io.reactivex.schedulers", "Schedulers"))
    }
  }

  private fun generateSubscription(
    onNext: CodeBlock? = null,
    onError: CodeBlock? = null,
    onComplete: CodeBlock? = null
  ): CodeBlock {
    return buildCodeBlock {
      // A null handler becomes an empty lambda body, so when only onNext is given, errors and
      // completion are ignored.
      add("\n.subscribe({\n%L\n}, {\n%L\n}, {\n%L\n})", onNext ?: "", onError ?: "", onComplete ?: "")
    }
  }

  private fun generateFailBypass(statInstance: StatisticsInstance, generatedClass: ClassName): CodeBlock {
    return buildCodeBlock {
      add(" ?: ").add("%T", ClassName("io.reactivex", "Observable"))
      add(
        ".just(%T(n = \"failed_events\", c = 1, x = Slices().apply {\n" + "            putSlice(\"int\", 1)\n" + "            putSlice(\"val\", %T)\n" + "        }))",
        ClassName("com.calredor.statistics_v2.data", "Hit"),
        generatedClass
      )
      add(".subscribeOn(%T.io())", ClassName("io.reactivex.schedulers", "Schedulers"))
      add(".observeOn(%T.io())", ClassName("io.reactivex.schedulers", "Schedulers"))
      add(
        ".subscribe({\n" + "                    while (%T%L == null) {\n" + "                        Thread.sleep(10)\n" + "                    }\n" + "                    %T%L?%L?.sendHit(it)\n" + "                }, {})",
        createClassName(statInstance),
        statInstance.manager,
        createClassName(statInstance),
        statInstance.manager,
        statInstance.instance
      )
    }
  }

  private fun generateNotNullCheck(statInstance: StatisticsInstance, body: CodeBlock): CodeBlock {
    return buildCodeBlock {
      // Binds the component reached through the instance class as it for the body; component is
      // appended as raw text, so it must carry its own accessor.
      add(
        "%T%L.let {\n%L\n}", createClassName(statInstance), statInstance.component, body
      )
    }
  }

  private fun generateSubscription(
    statInstance: StatisticsInstance,
    generatedClass: ClassName,
    annotation: Send
  ): CodeBlock {
    return buildCodeBlock {
      // The first source is the manager, taken once.
      add(
        "%T.combineLatest(\n" + "it%L\n" + ".take(1),\n",
        ClassName("io.reactivex", "Observable"),
        statInstance.manager
      )
      // With unique set, the second source is the manager's getUnique result for this event name;
      // otherwise it is a constant empty string.
      if (annotation.unique) add(
        "it%L\n" + ".flatMap { it.getUnique(eventName = %T) }\n" + ".take(1),\n",
        statInstance.manager,
        generatedClass
      ) else add(
        "%T.just(\"\"),\n",
        ClassName("io.reactivex", "Observable")
      )
      // With single set, the third source asks isApplicableToSend; otherwise it is always true.
      if (annotation.single) add(
        "it%L\n" + ".flatMap { it%L.isApplicableToSend(single = %L, name = %T) }\n" + ".take(1)",
        statInstance.manager,
        statInstance.instance,
        annotation.single,
        generatedClass
      ) else add(
        "%T.just(true)\n",
        ClassName("io.reactivex", "Observable")
      )
      // The values are packed into a Triple, and only the first combination is kept. It passes
      // only when the third value is true, so a non-applicable event sends nothing.
      add(") { manager, unique, isApplicable -> Triple(manager, unique, isApplicable) }")
      add("\n.take(1)")
      add("\n.filter { it.third }")
    }
  }

  /**
   * The unit is seconds, e.g. delay 3 emits .delay(3, TimeUnit.SECONDS).
   */
  private fun generateDelay(annotation: Send): CodeBlock = buildCodeBlock {
    add("\n.delay(%L, %T.SECONDS)", annotation.delay, ClassName("java.util.concurrent", "TimeUnit"))
  }

  private fun generateGetUniqueKeyFun(statInstance: StatisticsInstance, generatedClass: ClassName): CodeBlock {
    return buildCodeBlock {
      add(
        "%T%L?%L?.iUniqueKey?.getUnique(eventName = %T) ?: \"\"",
        createClassName(statInstance),
        statInstance.manager,
        statInstance.instance,
        generatedClass
      )
    }
  }

  /**
   * With no slices the result is a bare Slices(); otherwise each name is put as a quoted key with
   * its parameter as the value, which may be null.
   */
  private fun generateSlices(array: ArrayList<String>): CodeBlock {
    return buildCodeBlock {
      add("%T()", ClassName("com.calredor.statistics_v2.data", "Slices"))
      if (array.isNotEmpty()) {
        add(".apply {\n")
        array.forEach {
          add("putSlice(%S, %L)\n", it, it.generateSliceName())
        }
        add("}")
      }
    }
  }
}
